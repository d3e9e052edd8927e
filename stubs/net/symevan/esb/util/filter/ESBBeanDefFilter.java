package net.symevan.esb.util.filter;

import net.symevan.bpm.data.xmlproxy.manager.ExpressionTempBean;

/** Stand-in for the platform's template filter: KeyIndex keeps the templates it returns true for. */
public abstract class ESBBeanDefFilter implements Filter {

	public abstract boolean filterESBBeanDef(ExpressionTempBean obj);
}
