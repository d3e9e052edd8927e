/*
 * Checks the ESB template search against a KeyIndex built from the bpm beans. The tests cover
 * which templates a filter keeps, how the cursor index picks the text to match, and how
 * GetKeyIndexTree fills an expression template. They also check the bean map and the explorer
 * script output. search turns each result into its list of expressions, so a whole result can be
 * compared as one string.
 */
package net.symevan.service.esb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.symevan.esb.util.KeyIndex;
import net.symevan.esb.util.SearchTemplate;
import net.symevan.esb.util.filter.Filter;
import net.symevan.example.Example;
import net.symevan.service.esb.filter.ClassTypeESBBeanFilter;
import net.symevan.service.esb.filter.FlowtypeESBBeanFilter;
import net.symevan.service.explorer.GetExplorerJs;

import org.junit.Test;

public class EsbTest {

	/**
	 * The four templates kept when the filter removes none, in the order the search returns them.
	 */
	private static final String ALL = "[$currActivityInst, $currDate, $currProcessInst, $currRouteDef]";

	private static KeyIndex index(Filter filter) throws Exception {
		return (KeyIndex) Example.call(new GetKeyIndex(), Arrays.asList("bpm"), filter);
	}

	@SuppressWarnings("unchecked")
	private static String search(String txtSearch, String crrentIndex, KeyIndex index) throws Exception {
		List<SearchTemplate> list = (List<SearchTemplate>) Example.call(new GetESBSearchTemplate(), txtSearch, crrentIndex, index);
		if (list == null) {
			return null;
		}
		List<String> expressions = new ArrayList<String>();
		for (SearchTemplate st : list) {
			expressions.add(st.getExpression());
		}
		return expressions.toString();
	}

	@Test
	public void getKeyIndexAndSearchListTheKeptTemplates() throws Exception {
		KeyIndex index = index(new FlowtypeESBBeanFilter("oa", "true"));
		// Filtering on flow type oa with true drops $currRouteDef.
		assertEquals("[$currActivityInst, $currDate, $currProcessInst]", search("$", "1", index));
	}

	@Test
	public void searchDefaultsToIndexOneGivesNullForNoKeyAndListsFields() throws Exception {
		KeyIndex index = index(new FlowtypeESBBeanFilter(null, null));
		// A null or non-numeric index falls back to 1, so only $ is matched and all four templates
		// come back.
		assertEquals(ALL, search("$currDate", null, index));
		assertEquals(ALL, search("$currDate", "abc", index));
		// abc cut at 3 is no template key, so the function gives null.
		assertNull(search("abc", "3", index));
		// 12 is the length of $currDate.ti, so the fields of $currDate that start with ti are
		// listed.
		assertEquals("[$currDate.time, $currDate.timezoneOffset]", search("$currDate.ti", "12", index));
	}

	@Test
	public void flowtypeFilterKeepsAllUnlessTrueThenTheMatchingFlowTypes() throws Exception {
		// With false the flow type is not applied, so every template stays.
		assertEquals(ALL, search("$", "1", index(new FlowtypeESBBeanFilter("oa", "false"))));
		assertEquals("[$currActivityInst, $currDate]", search("$", "1", index(new FlowtypeESBBeanFilter("do", "true"))));
	}

	@Test
	public void classTypeFilterKeepsTheMatchingFlowTypes() throws Exception {
		assertEquals("[$currActivityInst, $currDate, $currRouteDef]", search("$", "1", index(new ClassTypeESBBeanFilter("fin", "true"))));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void getKeyIndexTreeReplacesOnlyInFieldSearches() throws Exception {
		KeyIndex index = index(new FlowtypeESBBeanFilter("oa", "true"));
		List<SearchTemplate> list = (List<SearchTemplate>) Example.call(new GetESBSearchTemplate(), "$currD", "6", index);
		// In a key search (6 is the length of $currD), the expression stays the plain key and the
		// f({**}) template is not applied.
		assertEquals("[{\"id\":\"$currDate\",\"key\":\"currDate\",\"expression\":\"$currDate\"}]",
				Example.call(new GetKeyIndexTree(), "f({**})", "$", list));
		list = (List<SearchTemplate>) Example.call(new GetESBSearchTemplate(), "$currDate.tim", "13", index);
		// In a field search (13 is the length of $currDate.tim), each full field expression takes
		// the place of {**}.
		assertEquals("[{\"id\":\"$currDate.time\",\"key\":\"time\",\"expression\":\"f($currDate.time)\"},"
				+ "{\"id\":\"$currDate.timezoneOffset\",\"key\":\"timezoneOffset\",\"expression\":\"f($currDate.timezoneOffset)\"}]",
				Example.call(new GetKeyIndexTree(), "f({**})", "$currDate.", list));
	}

	@Test
	public void getEsbBeanMapGivesAllOrTheListedKeys() throws Exception {
		GetEsbBeanMap.main(new String[0]);
		Map<?, ?> all = (Map<?, ?>) Example.call(new GetEsbBeanMap(), Collections.emptyList());
		assertEquals(true, all.keySet().containsAll(Arrays.asList("bpm", "mapping")));
		// A key with no bean, such as USM2, is left out of the map.
		Map<?, ?> some = (Map<?, ?>) Example.call(new GetEsbBeanMap(), Arrays.asList("mapping", "USM2"));
		assertEquals("[mapping]", some.keySet().toString());
	}

	@Test
	public void getExplorerJsGivesOneScriptPerMappingMenu() {
		// The closing tags come out escaped with a backslash, as <\/script>.
		assertEquals("<script src=\"/desktop/widgets/jdsexplorer/menu/org.js\" ><\\/script>"
				+ "<script src=\"/desktop/widgets/jdsexplorer/menu/doc.js\" ><\\/script>", new GetExplorerJs().getPath());
	}
}
