package net.symevan.bpm.data.xmlproxy.manager;

/** Stand-in for the platform's ESB entry: one service bus, named by its key. */
public class EsbBean {

	private final String key;

	public EsbBean(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
