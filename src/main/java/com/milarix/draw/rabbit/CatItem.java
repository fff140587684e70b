/*
 * Plain holder for one drawing entry: its id, icon file, display name, step icon file and asset
 * folder name.
 */
package com.milarix.draw.rabbit;

public class CatItem {

	public CatItem(int id, String iconFile, String name,String iconStep, String foldername) {
		this.Id = id;
		this.IconFile = iconFile;
		this.Name = name;
		this.IconStep = iconStep;
		this.FolderName =foldername;
	}

	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
}
