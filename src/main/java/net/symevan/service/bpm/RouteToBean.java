/*
 * Plain data holder for one route target: the activity instance the route starts from, the target
 * activity definition id and the ids of the people who perform it, filled by GetRouteToBean.
 */
package net.symevan.service.bpm;

import java.util.List;

/**
 * route 的一个信息包装
 */
public class RouteToBean {
	String startActivityInstId;
	String toActivityDefId;
	List<String> performPersonIdList;
	List<String> readPersonIdList;

	public List<String> getPerformPersonIdList() {
		return performPersonIdList;
	}

	public void setPerformPersonIdList(List<String> performPersonIdList) {
		this.performPersonIdList = performPersonIdList;
	}

	public String getStartActivityInstId() {
		return startActivityInstId;
	}

	public void setStartActivityInstId(String startActivityInstId) {
		this.startActivityInstId = startActivityInstId;
	}

	public String getToActivityDefId() {
		return toActivityDefId;
	}

	public void setToActivityDefId(String toActivityDefId) {
		this.toActivityDefId = toActivityDefId;
	}

}
