/*
 * Pairs each target activity definition id with the performer id list at the same index to build
 * RouteToBean entries, kept both in beanMap by target id and in routeToBeanList in input order.
 * Only the first reader id list is kept, on this object.
 */
package net.symevan.service.bpm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.engine.WorkflowClientService;

/**
 *  根据目标活动及办理人列表组装路由信息
 */
public class GetRouteToBean {
	public Map<String, RouteToBean> beanMap;
	public List<RouteToBean> routeToBeanList;
	public List<String> readPersonIdList;

	public GetRouteToBean(WorkflowClientService client, String startActivityInstId,
			List<String> toActivityDefIds, List<List<String>> performPersonIdList,List<List<String>> readPersonIdList) {
		// readPersonIdList must be non-null whenever there are targets, since its size is read
		// without a null check.
		if (toActivityDefIds != null && toActivityDefIds.size() > 0) {
			// 暂时只取第一条线的阅读人
			if(readPersonIdList.size()>0)
			{
				if(readPersonIdList.get(0) instanceof List)
				{
					this.readPersonIdList=readPersonIdList.get(0);
				}
			}
			for (int k = 0; k < toActivityDefIds.size(); k++) {
				String toActivityDefId = toActivityDefIds.get(k);

				// 需要合并一下
				Map<String, RouteToBean> routeMap = getBeanMap();
				List<RouteToBean> routeList = getRouteToBeanList();
				// Targets past the end of performPersonIdList get no bean; with targets [A, A, B]
				// and performer lists [[p1], [p2], [p3]], A gets [p1], the second A is dropped as
				// a duplicate, and B gets [p3].
				if (k < performPersonIdList.size()) {
					RouteToBean routeToBean = new RouteToBean();
					routeToBean.setStartActivityInstId(startActivityInstId);
					routeToBean.setToActivityDefId(toActivityDefId);
					routeToBean.setPerformPersonIdList(performPersonIdList.get(k));
					if (!routeMap.containsKey(toActivityDefId)) {
						routeMap.put(toActivityDefId, routeToBean);
						routeList.add(routeToBean);
					}
				}
			}
		}
	}

	public Map<String, RouteToBean> getBeanMap() {
		if (beanMap == null) {
			beanMap = new HashMap<String, RouteToBean>();
		}
		return beanMap;
	}

	public List<RouteToBean> getRouteToBeanList() {
		if (routeToBeanList == null) {
			routeToBeanList = new ArrayList<RouteToBean>();
		}
		return routeToBeanList;
	}

	public List<String> getReadPersonIdList() {
		if (readPersonIdList == null) {
			readPersonIdList = new ArrayList<String>();
		}
		return readPersonIdList;
	}

}
