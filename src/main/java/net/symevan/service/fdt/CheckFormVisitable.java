/*
 * Supplies the list of form definitions to show, through an inner FormVisitable. getCheckForm
 * returns a new list filled from the first source it finds. The order is: the list set on this
 * object, then the "visForm" entry of the current ActionContext, then the current activity
 * instance's forms, then those of the activity history on the value stack.
 */
package net.symevan.service.fdt;

import com.opensymphony.xwork2.ActionContext;

import java.util.ArrayList;
import java.util.List;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.engine.BPMException;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CheckFormVisitable extends AbstractFunction{
	 protected Log logger         = LogFactory.getLog(CheckFormVisitable.class.getName());

	 public FormVisitable formVisitable;
	 
	 public FormVisitable perform() throws ParseException {
		 if(formVisitable==null){
			 // The new object is not kept in the field, so each call here returns a separate
			 // FormVisitable whose list is empty until set.
			 return new FormVisitable(); 
		 }
		return formVisitable;
	 }
	 
	 public class FormVisitable{
		 List<FormClassBean> visForm;

		 public void setVisForm(List<FormClassBean> visForm){
			 this.visForm = visForm;
			 // Also storing the list in the ActionContext lets another FormVisitable in the same
			 // context find it through getCheckForm.
			 ActionContext.getContext().put("visForm", visForm);
		 }
		 
		 @SuppressWarnings("unchecked")
		public List<FormClassBean> getCheckForm() throws BPMException{
			 List<FormClassBean> vsForm = new ArrayList<FormClassBean>();
			 if(visForm!=null){
				 vsForm.addAll(visForm);
			 }else{
				 // The list found in the context is cached in the field, so later calls take the
				 // first branch.
				 visForm=(List<FormClassBean>)ActionContext.getContext().get("visForm");
				 if(visForm!=null){
					 vsForm.addAll(visForm);
				 }else{
				 ActivityInst activityInst= 
					 (ActivityInst)ActionContext.getContext().getValueStack().findValue("$currActivityInst");
				 if(activityInst!=null){
					 List<FormClassBean>  defForm =activityInst.getActivityDef().getAllDataFormDef();
					 vsForm.addAll(defForm);
				 }else{
					 // This branch expects $currActivityInstHistory on the value stack whenever
					 // $currActivityInst is absent.
					 ActivityInstHistory activityInstHistory = 
						 (ActivityInstHistory)ActionContext.getContext().getValueStack().findValue("$currActivityInstHistory");
					 List<FormClassBean>  defForm =activityInstHistory.getActivityDef().getAllDataFormDef();
					 vsForm.addAll(defForm);
				 }
				 }
			 }
			 return vsForm;
		 }
		 public List<FormClassBean> getVisForm(){
			return visForm;
		 }
	 }
}
