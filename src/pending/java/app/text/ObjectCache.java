/*
 * Shared store of Composition objects keyed by string id, backed by a TransmissionResult created
 * with 20.
 */
package app.text;

import cache.TransmissionResult;
import render.Composition;

public class ObjectCache {

	private final static ObjectCache instance = new ObjectCache();
	private final TransmissionResult cache = new TransmissionResult(20);
	
	ObjectCache() {
		
	}
	
	public static ObjectCache getInstance() {
		return instance;
	}
	
	
	public Composition get(String id) {
		
		// A null id never reaches the backing store: get returns null and put does nothing.
		if (id == null)
			return null;
		
		return (Composition)cache.get(id);
	}
	
	public void put(String id, Composition comp) {

		if (id == null)
			return;
		
		cache.put(id, comp);
	}
	
}
