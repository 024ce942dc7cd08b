/*
 * Copies an input stream into an output stream 1024 bytes at a time until end of stream, leaving
 * both streams open for the caller.
 */
package com.android.imageloading;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
	public static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        // Any read or write exception silently ends the copy, keeping the bytes already written.
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            {
              //Read byte from input stream
                
              int count=is.read(bytes, 0, buffer_size);
              if(count==-1)
                  break;
              
              //Write byte to output stream
              os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){}
    }
}
