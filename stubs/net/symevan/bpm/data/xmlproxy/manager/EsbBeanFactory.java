package net.symevan.bpm.data.xmlproxy.manager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.common.dbutil.Database;

/** Stand-in for the platform's ESB registry: the ESBs and their expression templates, read from ESB_TEMPLATE. */
public class EsbBeanFactory {

	private final Map<String, EsbBean> managers = new TreeMap<String, EsbBean>();

	public static EsbBeanFactory newInstance() {
		EsbBeanFactory f = new EsbBeanFactory();
		try (Connection conn = Database.getConnection();
				Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT ESB_KEY, EXPRESSION, CLASS_NAME, FLOW_TYPE,"
						+ " COALESCE(USER_MENU, '') FROM ESB_TEMPLATE ORDER BY ID")) {
			while (rs.next()) {
				String key = rs.getString(1);
				ExpressionTempAnnotationProxy proxy = (ExpressionTempAnnotationProxy) f.managers.get(key);
				if (proxy == null) {
					proxy = new ExpressionTempAnnotationProxy(key);
					f.managers.put(key, proxy);
				}
				proxy.getAllExpressionTempList().add(key.equals("mapping")
						? new MappingBUSBean(rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5))
						: new BUSBean(rs.getString(2), rs.getString(3), rs.getString(4)));
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return f;
	}

	/** The list of ESBs: this factory. */
	public EsbBeanFactory getEsbBeanListBean() {
		return this;
	}

	/** Every ESB by its key. */
	public Map<String, EsbBean> getEsbBeanMap() {
		return managers;
	}

	/** Per ESB key its template manager, an ExpressionTempAnnotationProxy. */
	public Map<String, EsbBean> getManagerMap() {
		return managers;
	}

	/** The templates of the ESB with this key; empty when there is none. */
	public List<BUSBean> getEsbBeanListByKey(String key) {
		EsbBean esb = managers.get(key);
		return esb == null ? new ArrayList<BUSBean>() : ((ExpressionTempAnnotationProxy) esb).getAllExpressionTempList();
	}
}
