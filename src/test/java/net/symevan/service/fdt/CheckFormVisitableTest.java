/*
 * Checks where FormVisitable takes its forms from. A list set on the object wins over a visForm
 * list in the ActionContext. That list wins over the forms of the current activity's definition,
 * which in turn win over the current history's. Values set on the value stack stay for the rest of
 * the test, so each step adds a higher source.
 */
package net.symevan.service.fdt;

import static org.junit.Assert.assertEquals;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.data.FormClassBean;
import net.symevan.example.Example;
import net.symevan.service.fdt.CheckFormVisitable.FormVisitable;

import org.junit.Before;
import org.junit.Test;

public class CheckFormVisitableTest {

	private ValueStack stack;

	@Before
	public void bind() {
		stack = Example.bind("u1", new HashMap<String, Object>());
	}

	private String checkForm(FormVisitable visitable) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (FormClassBean form : visitable.getCheckForm()) {
			ids.add(form.getId());
		}
		return ids.toString();
	}

	private FormVisitable visitable() throws Exception {
		return (FormVisitable) Example.call(new CheckFormVisitable());
	}

	@Test
	public void checkFormLooksAtTheFieldThenTheContextThenTheActivityThenTheHistory() throws Exception {
		stack.set("$currActivityInstHistory", new ActivityInstHistory("ah1"));
		// Only the history ah1 is set, which gives form f1.
		assertEquals("[f1]", checkForm(visitable()));
		stack.set("$currActivityInst", new ActivityInst("ai1"));
		// With ai1 also set, the activity's forms f1 and f2 replace the history's.
		assertEquals("[f1, f2]", checkForm(visitable()));
		List<FormClassBean> context = Collections.singletonList(new FormClassBean("c", "c"));
		ActionContext.getContext().put("visForm", context);
		assertEquals("[c]", checkForm(visitable()));
		FormVisitable visitable = visitable();
		visitable.setVisForm(Collections.singletonList(new FormClassBean("v", "v")));
		// The context list is still present, yet the list set on the object is the one used.
		ActionContext.getContext().put("visForm", context);
		assertEquals("[v]", checkForm(visitable));
	}
}
