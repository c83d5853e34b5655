/*
 * Checked exception that carries a message and signals an already existing file.
 */
package com.vc.net;

/**
 * 这个异常将在一个文件已经存在时被raise
 */
public class FileAlreadyExistException extends Exception {
	private static final long serialVersionUID = 1L;
	public FileAlreadyExistException(String msg){
		super(msg);
	}
}
