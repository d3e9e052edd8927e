/*
 * Checks the three functions that read the host context. Each test binds user u1 with formId f1
 * first. It then expects GetHttpRequest to give the very request bound in ServletActionContext,
 * GetRC the parameter map, and GetCTX null.
 */
package net.symevan.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.symevan.example.Example;
import net.symevan.service.bpm.GetCTX;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;

public class HostFunctionsTest {

	/**
	 * Runs before each test, so every test starts from a newly bound context.
	 */
	@Before
	public void bind() {
		Example.bind("u1", Collections.<String, Object> singletonMap("formId", new String[] { "f1" }));
	}

	@Test
	public void getHttpRequestReturnsTheBoundRequest() throws Exception {
		HttpServletRequest request = (HttpServletRequest) Example.call(new GetHttpRequest());
		assertSame(ServletActionContext.getRequest(), request);
		assertArrayEquals(new String[] { "f1" }, request.getParameterValues("formId"));
	}

	@Test
	public void getRCReturnsTheRequestParameters() throws Exception {
		Map parameters = (Map) Example.call(new GetRC());
		assertArrayEquals(new String[] { "f1" }, (String[]) parameters.get("formId"));
	}

	@Test
	public void getCTXReturnsNull() throws Exception {
		assertNull(Example.call(new GetCTX()));
	}
}
