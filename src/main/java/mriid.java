/**
 * Holds the fixed strings the settings window uses: a label text for each of the thirteen settings
 * and for the Save and Cancel buttons, which dtocid reads through the class name, plus a notice
 * kept as a string constant. Changing a value here changes the text shown.
 */
public class mriid{
	static final String Copyright =
		"Licensed Materials - Property of Examplesoft   " +
		"26L4430 " +
		"(C) Copyright Examplesoft Corp. 1997, 1998   " +
		"All rights reserved.   " +
		"US Government Users Restricted Rights Use, duplication or disclosure   " +
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	
  static final String strServer	= "Server";
  static final String strUserid	= "User ID";
  static final String strPasswd	= "Password";
  static final String strPort		= "Port";
  static final String strWidth	= "Screen Width";
  static final String strHeight	= "Screen Height";
	static final String strOffwidth = "Offscreen Width";
	static final String strOffheight = "Offscreen Height";
	static final String strOrgx = "Orgin X";
	static final String strOrgy = "Orgin Y";
	static final String strScrollx = "Scroll X";
	static final String strScrolly = "Scroll Y";
	static final String strMode = "Mode";
  static final String strSave		= "Save";
  static final String strCancel	= "Cancel";
}
