package net.symevan.esb.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.bpm.data.xmlproxy.manager.BUSBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.ExpressionTempBean;
import net.symevan.esb.util.filter.ESBBeanDefFilter;
import net.symevan.esb.util.filter.Filter;

/** Stand-in for the platform's expression index: the templates of some ESBs that a filter keeps. */
public class KeyIndex {

	private final List<ExpressionTempBean> templates = new ArrayList<ExpressionTempBean>();

	public KeyIndex(List<String> type, Filter filter) {
		Map<String, EsbBean> managers = EsbBeanFactory.newInstance().getManagerMap();
		for (String key : type) {
			ExpressionTempAnnotationProxy proxy = (ExpressionTempAnnotationProxy) managers.get(key);
			if (proxy != null) {
				for (BUSBean bean : proxy.getAllExpressionTempList()) {
					if (((ESBBeanDefFilter) filter).filterESBBeanDef(bean)) {
						templates.add(bean);
					}
				}
			}
		}
	}

	/** The expression typed up to crrIndex, from its last "$"; "" when there is none. */
	public String getKey(String txtSearch, int crrIndex) {
		String typed = txtSearch.substring(0, Math.min(crrIndex, txtSearch.length()));
		int i = typed.lastIndexOf('$');
		return i < 0 ? "" : typed.substring(i);
	}

	/** Per template whose expression starts with key: its name after "$" and its expression. */
	public List<SearchTemplate> getAllByKey(String key) {
		List<SearchTemplate> list = new ArrayList<SearchTemplate>();
		for (ExpressionTempBean t : templates) {
			if (t.getExpression().startsWith(key)) {
				list.add(new SearchTemplate(t.getExpression().substring(1), t.getExpression()));
			}
		}
		return list;
	}

	/** For "$x.y": the bean properties, starting with "y", of the class that template "$x" returns. */
	public List<SearchTemplate> getFieldsList(String key) {
		int dot = key.indexOf('.');
		String prefix = key.substring(dot + 1);
		List<SearchTemplate> list = new ArrayList<SearchTemplate>();
		for (ExpressionTempBean t : templates) {
			if (t.getExpression().equals(key.substring(0, dot))) {
				try {
					for (PropertyDescriptor p : Introspector.getBeanInfo(Class.forName(t.getClassName())).getPropertyDescriptors()) {
						if (p.getName().startsWith(prefix)) {
							list.add(new SearchTemplate(p.getName(), key.substring(0, dot + 1) + p.getName()));
						}
					}
				} catch (ClassNotFoundException | IntrospectionException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return list;
	}
}
