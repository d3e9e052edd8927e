/*
 * Checks the form designer functions against schema PUBLIC. The tests cover applying quoted
 * property maps to attachment and document beans, and looking up tables by name, by list or by
 * prefix. They also check the single-quoted grid strings built from table metadata. grid wraps
 * getTableGridJson so each table list can be compared as text.
 */
package net.symevan.service.fdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.symevan.common.dbutil.Database;
import net.symevan.common.dbutil.TableInfo;
import net.symevan.example.Example;
import net.symevan.fdt.define.designer.metadata.bean.DocumentBean;
import net.symevan.service.fdt.table.getColGridJson;
import net.symevan.service.fdt.table.getTableGridJson;
import net.symevan.service.fdt.table.getTableInfoByName;
import net.symevan.service.fdt.table.getTableInfoListByNames;
import net.symevan.service.fdt.table.getTableInfoListBySimpleName;

import org.junit.Test;

public class FormDesignerFunctionsTest {

	/** The example's map, plus a quote inside a value and unknown keys. */
	private static final Map<String, Object> PROPS = new HashMap<String, Object>();
	static {
		// Beyond the example's keys, 'iconW' has a quote inside its value, 'readOnly' differs from
		// 'readonly' only in case, and y has no quotes at all.
		String[] kv = { "'width'", "'100px'", "'readonly'", "'true'", "'cnname'", "'正文'", "'iconW'", "'w'.gif'", "'readOnly'",
				"x", "y", "z" };
		// Reads the array two at a time, key then value. Its length must stay even, or the last
		// key throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < kv.length; i += 2) {
			PROPS.put(kv[i], kv[i + 1]);
		}
	}

	private static TableInfo table(String name) throws Exception {
		return (TableInfo) Example.call(new getTableInfoByName(), name, "PUBLIC");
	}

	private static Object grid(Object tables) throws Exception {
		return Example.call(new getTableGridJson(), tables);
	}

	@Test
	public void attchmentDef() throws Exception {
		AttchmentDef.InjectAttchment f = (AttchmentDef.InjectAttchment) Example.call(new AttchmentDef());
		f.setAttchmentProperty(PROPS);
		assertEquals("正文 100px", f.getAttBean().getCnname() + " " + f.getAttBean().getStyle().getWidth());
	}

	@Test
	public void injectAttchmentProperty() throws Exception {
		InjectAttchmentProperty.InjectAttchment f = (InjectAttchmentProperty.InjectAttchment) Example
				.call(new InjectAttchmentProperty());
		f.setAttchmentProperty(PROPS);
		assertEquals("正文 100px", f.getAttBean().getCnname() + " " + f.getAttBean().getStyle().getWidth());
	}

	@Test
	public void injectDocPropertyStripsQuotesIgnoresUnknownKeys() throws Exception {
		InjectDocProperty.InjectDoc f = (InjectDocProperty.InjectDoc) Example.call(new InjectDocProperty());
		f.setDocProperty(PROPS);
		DocumentBean d = f.getDocBean();
		// Every quote is removed, including the inner one, so 'w'.gif' becomes w.gif. readonly
		// stays true because 'readOnly' with x is not applied to it.
		assertEquals("正文 true w.gif", d.getCnname() + " " + d.getDocbasic().getReadonly() + " " + d.getStyle().getIconW());
	}

	@Test
	public void getTableInfoByNameOrNull() throws Exception {
		TableInfo t = table("ORG_PERSON");
		assertEquals("人员 [PERSON_ID, ACCOUNT, NAME, ORG_ID]", t.getCnname() + " " + t.getCols().keySet());
		// An unknown table gives null instead of throwing.
		assertNull(table("NO_SUCH"));
	}

	@Test
	public void getTableInfoListByNamesSkipsMissing() throws Exception {
		// The order of the names is kept, NO_SUCH is skipped and a header row comes first.
		assertEquals("[['表名','中文名'],['ORG_PERSON','人员'],['ORG_ORG','组织']]", grid(Example.call(
				new getTableInfoListByNames(), Arrays.asList("ORG_PERSON", "NO_SUCH", "ORG_ORG"), "PUBLIC")));
	}

	@Test
	public void getTableInfoListBySimpleName() throws Exception {
		// Every table whose name starts with ORG_ is listed; the second argument may be null.
		Object json = grid(Example.call(new getTableInfoListBySimpleName(), "ORG_", null));
		assertTrue(json.toString().contains("['ORG_ORG','组织']"));
	}

	@Test
	public void getTableGridJson() throws Exception {
		assertEquals("[['表名','中文名'],['ORG_ORG','组织']]", grid(Arrays.asList(table("ORG_ORG"))));
	}

	@Test
	public void gridsKeepQuotesAndLineBreaksOfCommentsInsideTheirStrings() throws Exception {
		try (Connection conn = Database.getConnection(); Statement st = conn.createStatement()) {
			// IF NOT EXISTS lets the test run again against the same database.
			st.execute("CREATE TABLE IF NOT EXISTS NOTE (ID INT)");
			st.execute("COMMENT ON TABLE NOTE IS 'it''s'");
			// Doubled quotes are SQL escapes, so the stored comment is a\b 'c', then a line break,
			// then d.
			st.execute("COMMENT ON COLUMN NOTE.ID IS 'a\\b ''c''\nd'");
		}
		// The grid is parsed as JSON to read row 1, column 1, so the apostrophe must survive the
		// single-quoted output.
		assertEquals("it's", JSONArray.fromObject(grid(Arrays.asList(table("NOTE")))).getJSONArray(1).getString(1));
		// The line break in the column comment comes out as a space, while the backslash stays.
		assertEquals("a\\b 'c' d", JSONArray.fromObject(Example.call(new getColGridJson(), table("NOTE"))).getJSONArray(1)
				.getString(1));
	}

	@Test
	public void getColGridJson() throws Exception {
		// Length and nullability are given as text, and the columns come in this order, ORG_ID
		// before NAME.
		assertEquals("[['列名','中文名','类型','长度','是否可为空'],['ORG_ID','组织编号','CHARACTER VARYING','40','false'],"
				+ "['NAME','名称','CHARACTER VARYING','100','true']]", Example.call(new getColGridJson(), table("ORG_ORG")));
	}
}
