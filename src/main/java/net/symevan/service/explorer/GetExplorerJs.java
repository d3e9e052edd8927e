/*
 * Emits one HTML script tag for each mapping configuration whose user menu is not empty. Each tag
 * points at that menu's script under the explorer menu path. The list comes from the factory's
 * "mapping" manager, and each item is cast to MappingBUSBean.
 */
package net.symevan.service.explorer;

import java.util.List;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.bpm.data.xmlproxy.manager.BUSBean;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;

public class GetExplorerJs {
	public String getPath(){
		//获取所有关系映射的配置
		ExpressionTempAnnotationProxy proxy =(ExpressionTempAnnotationProxy) EsbBeanFactory.
		   newInstance().getManagerMap().get("mapping");
		List<BUSBean> list =proxy.getAllExpressionTempList();
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<list.size();i++){
			MappingBUSBean bus = (MappingBUSBean)list.get(i);
			String menu= bus.getUserMenu();
			if(!menu.equals("")){
				sb.append("<script src=\"/desktop/widgets/jdsexplorer/menu/");
				sb.append(menu);
				sb.append(".js\" ><\\/script>");
			}
		}
		return sb.toString();
	}
	  
}
