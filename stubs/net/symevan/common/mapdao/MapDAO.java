package net.symevan.common.mapdao;

import java.util.HashMap;

/**
 * Stand-in for the platform's form data access: a form's values, by field name.
 */
public class MapDAO extends HashMap<String, Object> {
}
