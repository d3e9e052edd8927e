/*
 * Lets expression code build a DocumentBean from a map of document settings. perform creates the
 * InjectDoc helper on first use and returns the same one afterwards. setDocProperty replaces the
 * helper's bean with a new one filled from the map. getDocBean hands back the most recent bean, or
 * null if setDocProperty has not run.
 */
package net.symevan.service.fdt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.fdt.define.designer.metadata.bean.DocumentBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InjectDocProperty extends AbstractFunction{
	 protected Log logger         = LogFactory.getLog(InjectDocProperty.class.getName());

	 /**
	  * This field holds the helper, not a DocumentBean. Inside InjectDoc, its own docBean field of
	  * type DocumentBean shadows it.
	  */
	 public InjectDoc docBean;
	 
	 public InjectDoc perform() throws ParseException {
		 if(docBean==null){
			 docBean =new InjectDoc();
		 }
		return docBean;
	 }
	 
	 public class InjectDoc{
		 DocumentBean docBean ;
		 
		 public void setDocProperty(Map ognl){
			 // A fresh bean on every call means values from an earlier map are never carried over.
			 docBean = new DocumentBean();
			 Iterator it = ognl.keySet().iterator();
			 Map properties = new HashMap();
			 while(it.hasNext()){
				 String key=(String)it.next();
				 // Values are cast to String, so a non-String value such as a Boolean throws
				 // ClassCastException. A null value throws NullPointerException at the replace
				 // below.
				 String val =(String) ognl.get(key);
				 // Quote stripping turns key "'readonly'" with value "'true'" into readonly=true.
				 // Keys equal after stripping keep only one entry.
				 properties.put(key.replace("'", ""),val.replace("'", ""));
			 }
			 Iterator keys = properties.keySet().iterator();
			 while(keys.hasNext()){
				 String key=(String)keys.next();
				 String val =(String)properties.get(key);
				 // Keys route to the bean's name, its docbasic part or its style part. Any other
				 // key, or one that differs only in case, is dropped.
				 if(key.equals("cnname")){
					 docBean.setCnname(val);
				 }else if(key.equals("acceptAllRevisions"))
				 {
					 docBean.getDocbasic().setAcceptAllRevisions(val);
				 }else if(key.equals("addSign"))
				 {
					 docBean.getDocbasic().setAddSign(val);
				 }else if(key.equals("autoAcceptRevisions"))
				 {
					 docBean.getDocbasic().setAutoAcceptRevisions(val);
				 }else if(key.equals("copydoc"))
				 {
					 docBean.getDocbasic().setCopydoc(val);
				 }else if(key.equals("savedoc"))
				 {
					 docBean.getDocbasic().setSavedoc(val);
				 }else if(key.equals("disabled"))
				 {
					 docBean.getDocbasic().setDisabled(val);
				 }else if(key.equals("docid"))
				 {
					 docBean.getDocbasic().setDocid(val);
				 }else if(key.equals("handDraw"))
				 {
					 docBean.getDocbasic().setHandDraw(val);
				 }else if(key.equals("handSign"))
				 {
					 docBean.getDocbasic().setHandSign(val);
				 }else if(key.equals("markModify"))
				 {
					 docBean.getDocbasic().setMarkModify(val);
				 }else if(key.equals("menubar"))
				 {
					 docBean.getDocbasic().setMenubar(val);
				 }else if(key.equals("open"))
				 {
					 docBean.getDocbasic().setOpen(val);
				 }else if(key.equals("printdoc"))
				 {
					 docBean.getDocbasic().setPrintdoc(val);
				 }else if(key.equals("readonly"))
				 {
					 docBean.getDocbasic().setReadonly(val);
				 }else if(key.equals("showRevisions"))
				 {
					 docBean.getDocbasic().setShowRevisions(val);
				 }else if(key.equals("hidRevisions"))
				 {
					 docBean.getDocbasic().setHidRevisions(val);
				 }else if(key.equals("statusbar"))
				 {
					 docBean.getDocbasic().setStatusbar(val);
				 }else if(key.equals("taoHong"))
				 {
					 docBean.getDocbasic().setTaoHong(val);
				 }else if(key.equals("titlebar"))
				 {
					 docBean.getDocbasic().setTitlebar(val);
				 }else if(key.equals("toolbars"))
				 {
					 docBean.getDocbasic().setToolbars(val);
				 }else if(key.equals("disicon"))
				 {
					 // From here on the keys set display and icon settings on the style part
					 // instead of docbasic.
					 docBean.getStyle().setDisicon(val);
				 }else if(key.equals("disname"))
				 {
					 docBean.getStyle().setDisname(val);
				 }else if(key.equals("iconD"))
				 {
					 docBean.getStyle().setIconD(val);
				 }else if(key.equals("iconH"))
				 {
					 docBean.getStyle().setIconH(val);
				 }else if(key.equals("iconN"))
				 {
					 docBean.getStyle().setIconN(val);
				 }else if(key.equals("iconW"))
				 {
					 docBean.getStyle().setIconW(val);
				 }
				 
			 }
		 }
		 /**
		  * Returns the bean from the most recent setDocProperty call, or null if there has been
		  * none.
		  */
		 public DocumentBean getDocBean(){
			 return docBean;
		 }
	 }

}
