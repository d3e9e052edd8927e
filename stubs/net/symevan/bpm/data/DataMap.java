package net.symevan.bpm.data;

import java.util.HashMap;

import net.symevan.common.mapdao.MapDAO;

/**
 * Stand-in for the workflow engine's form data: the values of each form, by form id.
 */
public class DataMap extends HashMap<String, MapDAO> {
}
