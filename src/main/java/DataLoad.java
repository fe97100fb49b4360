/*
 * Looks up one setting by index in the text file dtoc.ini, where each line reads KEY=value and the
 * index picks the key from propname. Each call reopens and scans the file. If the file cannot be
 * opened or read, the error is printed on standard error and the key is treated as missing, so a
 * per-index default applies.
 */
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

class DataLoad{
	private String server;
	private String userid;
	private String passwd;
	private String logonport;
	private String screenwidth;
	private String screenheight;
	private String offscreenwidth;
	private String offscreenheight;
	private String x;
	private String y;
	private String scrollx;
	private String scrolly;
	private RandomAccessFile raf;
	/**
	 * Index order here must match the PROP_ constants in dtocid, e.g. index 3 is LOGON_PORT.
	 */
	String[] propname = 		{"SERVER", "USERID", "PASSWD", "LOGON_PORT", "MODE", "SCREEN_WIDTH", "SCREEN_HEIGHT", "OFFSCREEN_WIDTH", "OFFSCREEN_HEIGHT", "X", "Y", "SCROLL_X", "SCROLL_Y"};

	public String input(int n){

		String key = propname[n];
    String value = "";

    try{
      BufferedReader in = new BufferedReader(new FileReader("dtoc.ini"));
      // The appended equals sign keeps SERVER= from matching a line such as SERVERX=1.
      key+="=";
			String inputbuffer = null;

      try{
        // the first line starting with "KEY=" wins
        while(true){
					inputbuffer = in.readLine();
					if(inputbuffer==null)
					break;
					if(inputbuffer.startsWith(key)){
					value = inputbuffer.substring(key.length());
					break;
					}
				}
			}catch(EOFException e){
        System.err.println("EOF found.");
      }catch(IOException e){
        System.err.println("IO error.");
      }finally{
				in.close();
			}
    }catch(FileNotFoundException e){
      System.err.println("File not found.");
    }catch(IOException e){
      System.err.println("Closing error.");
    }
		// defaults for properties missing from the file
		if(value == "")
			switch(n){
			case 0:
				break;
			case 1:	
				break;
			case 2:
				break;
			case 3:
				value = "25345";
				break;
			case 4:
				value = "0";
				break;
			case 5:
				value = "240";
				break;
			case 6:
				value = "320";
				break;
			case 7:
				value = "240";
				break;
			case 8:
				value = "320";
				break;
			case 9:
				value = "0";
				break;
			case 10:
				value = "0";
				break;
			case 11:
				value = "120";
				break;
			case 12:
				value = "120";
				break;
			default:
			}
		// For n = 3 with no LOGON_PORT line this returns 25345, while n = 0 to 2 have no default
		// and stay empty.
		return value;
	}
}
