/*
 * Finds the search templates for typed text: KeyIndex resolves a key from the text at the given
 * position, and the list returned is sorted in place. A key without a dot gives every entry under
 * that key, and a dotted key gives a field list.
 */
package net.symevan.service.esb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.esb.util.KeyIndex;
import net.symevan.esb.util.SearchTemplate;

public class GetESBSearchTemplate  extends AbstractFunction{

	public List<SearchTemplate> perform(String txtSearch, String currentIndex, KeyIndex keyIndex) throws ParseException {
		// Defaults to 1 when currentIndex is null or not an integer, e.g. "abc" keeps 1 while "3"
		// gives 3.
		int  currIndex=1;
		if(currentIndex!=null){
			try{
				 currIndex=Integer.parseInt(currentIndex);
			}catch(NumberFormatException ne){
			}
		}
		
		List searchList= new ArrayList();
		String key= keyIndex.getKey(txtSearch,currIndex);
		if(key.length()>0){
			if(key.indexOf(".")==-1){
				searchList =keyIndex.getAllByKey(key);
			}else{
				searchList =keyIndex.getFieldsList(key);
			}
		}else{
			// An empty key gives null rather than an empty list, and null skips the sort below.
			searchList=null;
		}
		if(searchList!=null){
			Collections.sort(searchList);
		}
	
		return searchList;
		
	}

}
