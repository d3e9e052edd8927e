/*
 * Copies ESB beans from the factory's bean map into a new HashMap, either all of them or only
 * those whose key is in the given list. Callers get their own map, but the bean objects in it are
 * the factory's.
 */
package net.symevan.service.esb;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.data.xmlproxy.manager.EsbBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetEsbBeanMap extends AbstractFunction {

	public static void main(String args[]) {
		EsbBeanFactory f = EsbBeanFactory.newInstance();
		f.getEsbBeanListByKey("USM2");
	}

	/**
	 * 返回键在列表中的 EsbBean，列表为空时返回全部
	 * 
	 * @param esbKeyList
	 * @return Map EsbBean
	 * @throws ParseException
	 */
	@SuppressWarnings("unchecked")
	public synchronized Map<String, EsbBean> perform(List<String> esbKeyList) throws ParseException {
		EsbBeanFactory ef = EsbBeanFactory.newInstance();
		Map esMap = ef.getEsbBeanListBean().getEsbBeanMap();
		Map<String, EsbBean> newMap = new HashMap<String, EsbBean>();
		if (null == esbKeyList || esbKeyList.isEmpty()) {
			newMap.putAll(esMap);
			return newMap;
		} else {
			// The loop walks the factory's keys, not the list, so listed keys with no bean are
			// skipped and duplicate list entries add nothing. For example, list [A, Z] against
			// beans A and B gives only A.
			Iterator it = esMap.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				if (esbKeyList.contains(key)) {
					newMap.put(key, (EsbBean) esMap.get(key));
				}
			}
		}
		return newMap;
	}
}
