/*
 * Keeps a static list of eleven CatItem entries, filled by LoadModel, and finds entries by id with
 * a linear scan. LoadModel must run before GetbyId, since Items stays null until then. Each call
 * to LoadModel replaces the list.
 */
package com.milarix.draw.rabbit;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {

	public static ArrayList<CatItem> Items;

	public static void LoadModel() {
		Items = new ArrayList<CatItem>();
		Items.add(new CatItem(1, "img1.png","Draw Rabbit #1","e.png", "Draw01"));
		Items.add(new CatItem(2, "img2.png","Draw Rabbit #2","e.png", "Draw02"));
		Items.add(new CatItem(3, "img3.png","Draw Rabbit #3","e.png", "Draw03"));
		Items.add(new CatItem(4, "img4.png","Draw Rabbit #4","e.png", "Draw04"));
		Items.add(new CatItem(5, "img5.png","Draw Rabbit #5","e.png", "Draw05"));
		Items.add(new CatItem(6, "img6.png","Draw Rabbit #6","e.png", "Draw06"));
		Items.add(new CatItem(7, "img7.png","Draw Rabbit #7","e.png", "Draw07"));
		Items.add(new CatItem(8, "img8.png","Draw Rabbit #8","e.png", "Draw08"));
		Items.add(new CatItem(9, "img9.png","Draw Rabbit #9","n.png", "Draw09"));
		Items.add(new CatItem(10, "img10.png","Draw Rabbit #10","n.png", "Draw10"));
		Items.add(new CatItem(11, "img11.png","Draw Rabbit #11","n.png", "Draw11"));

	}

	/**
	 * Returns the first entry whose Id matches, or null if none does; after LoadModel, ids 1 to 11
	 * exist, so GetbyId(12) returns null.
	 */
	public static CatItem GetbyId(int Id) {
		Iterator<CatItem> iterator = Items.iterator();
		while (iterator.hasNext()) {
			CatItem item = iterator.next();
			if (item.Id == Id)
				return item;
		}
		return null;

	}
}
