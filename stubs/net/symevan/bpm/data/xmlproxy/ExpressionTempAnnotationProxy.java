package net.symevan.bpm.data.xmlproxy;

import java.util.ArrayList;
import java.util.List;

import net.symevan.bpm.data.xmlproxy.manager.BUSBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBean;

/** Stand-in for the platform's expression template manager: the ESB of one key with its templates. */
public class ExpressionTempAnnotationProxy extends EsbBean {

	private final List<BUSBean> list = new ArrayList<BUSBean>();

	public ExpressionTempAnnotationProxy(String key) {
		super(key);
	}

	public List<BUSBean> getAllExpressionTempList() {
		return list;
	}
}
