/*
 * Decides whether an expression template passes a flow-type check. Unless both fields are set and
 * filterNO equals "true", every template passes.
 */
package net.symevan.service.esb.filter;

import net.symevan.bpm.data.xmlproxy.manager.ExpressionTempBean;
import net.symevan.esb.util.filter.ESBBeanDefFilter;

/**
 * 根据流程类型过滤 ESB表达式
 * 
 *
 */
public class FlowtypeESBBeanFilter extends ESBBeanDefFilter {

	private String flowType;
	private String filterNO;

	public FlowtypeESBBeanFilter(String flowType, String filterNO) {
		this.flowType = flowType;
		this.filterNO = filterNO;
	}

	public boolean filterESBBeanDef(ExpressionTempBean obj) {
		if (flowType == null || filterNO == null || !filterNO.equals("true")) {
			return true;
		} else {
			if (obj.getFlowType() == null) {
				return true;
			}
			// Only whole entries match: flow type "X;Y" passes for "Y" but not for "X;Y". A
			// template with no flow type passes, as above.
			String[] flowTypes = obj.getFlowType().split(";");
			for (int k = 0; k < flowTypes.length; k++) {
				if (flowType.equals(flowTypes[k])) {
					return true;
				}
			}
			return false;
		}
	}
}
