/*
 * Turns a map of attachment settings into an AttachBean through a lazily created inner helper.
 * perform creates the helper on first call and returns that same object afterwards.
 * setAttchmentProperty must run before getAttBean returns anything but null. Each run of
 * setAttchmentProperty replaces the bean entirely.
 */
package net.symevan.service.fdt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.fdt.define.designer.metadata.bean.AttachBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InjectAttchmentProperty extends AbstractFunction{
	 protected Log logger         = LogFactory.getLog(InjectAttchmentProperty.class.getName());

	 public InjectAttchment injectAttchment;
	 
	 public InjectAttchment perform() throws ParseException {
		 if(injectAttchment==null){
			 injectAttchment =new InjectAttchment();
		 }
		return injectAttchment;
	 }
	 
	 public class InjectAttchment{
		 AttachBean attBean ;
		 
		 public void setAttchmentProperty(Map ognl){
			 // Starting from a new bean keeps settings from an earlier map out of this one.
			 attBean = new AttachBean();
			 Iterator it = ognl.keySet().iterator();
			 Map properties = new HashMap();
			 while(it.hasNext()){
				 String key=(String)it.next();
				 // Values go through toString, so numbers or booleans are accepted, while a null
				 // value throws NullPointerException.
				 String val = ognl.get(key).toString();
				 // Quotes are removed from both sides, so "'height'" -> "'20'" is stored as
				 // height=20. Keys that become equal after stripping leave only one entry.
				 properties.put(key.replace("'", ""),val.replace("'", ""));
			 }
			 
			 Iterator keys = properties.keySet().iterator();
			 while(keys.hasNext()){
				 String key=(String)keys.next();
				 String val =(String)properties.get(key);
				 // Each known key sets one field on the bean, its attbasic part or its style part;
				 // unknown or differently cased keys are dropped.
				 if(key.equals("cnname")){
					 attBean.setCnname(val);
				 }else if(key.equals("add"))
				 {
					 attBean.getAttbasic().setAdd(val);
				 }else if(key.equals("attid"))
				 {
					 attBean.getAttbasic().setAttid(val);
				 }else if(key.equals("del"))
				 {
					 attBean.getAttbasic().setDel(val);
				 }else if(key.equals("disabled"))
				 {
					 attBean.getAttbasic().setDisabled(val);
				 }else if(key.equals("notable"))
				 {
					 attBean.getAttbasic().setNotable(val);
				 }else if(key.equals("onlyfname"))
				 {
					 attBean.getAttbasic().setOnlyfname(val);
				 }else if(key.equals("open"))
				 {
					 attBean.getAttbasic().setOpen(val);
			    }else if(key.equals("background_color"))
				 {
					 attBean.getStyle().setBackground_color(val);
				 }else if(key.equals("height"))
				 {
					 attBean.getStyle().setHeight(val);
				 }else if(key.equals("text_align"))
				 {
					 attBean.getStyle().setText_align(val);
				 }else if(key.equals("vertical_align"))
				 {
					 attBean.getStyle().setVertical_align(val);
				 }else if(key.equals("width"))
				 {
					 attBean.getStyle().setWidth(val);
				 }else if(key.equals("filecount"))
				 {
					 attBean.getAttbasic().setFilecount(val);
				 }
			 }
			 // Only the number of cleaned properties is logged.
			 logger.info(properties.size());
		 }
		 public AttachBean getAttBean(){
			 return attBean;
		 }
	 }

}
