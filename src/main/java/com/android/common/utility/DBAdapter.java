package com.android.common.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * This is the common DB adapter to be used
 * across the application to store the keys
 *
 */
public class DBAdapter {
	
	/** This is the Context of the application */
	private final Context context;
	
	/** This is the Object that manages database creation and version management.*/
	private DatabaseHelper dbHelper;
	
	/** db is the SQLiteDatabase used for performing database operations*/
	private SQLiteDatabase db;
	
	/** Database Strings */
	private static final String DATABASE_NAME = "PomDB";

	/** Table Name Strings (For Keys) */
	private static final String TABLE_1 = "tbl1";
	/**
	 * Each table has a single text column "val". Table numbers 1 to 5 in the public methods map to
	 * these names in order.
	 */
	private static final String TABLE_2 = "tbl2";
	private static final String TABLE_3 = "tbl3";
	private static final String TABLE_4 = "tbl4";
	private static final String TABLE_5 = "tbl5";

	/** Table Columns */
	private static final String COLUMN_TABLE_VAL = "val";
	
	/** Table Creation Logic Strings */
	private static final String CREATE_TABLE_1 = "create table " + TABLE_1
			+ "(" + COLUMN_TABLE_VAL + " text);";
	private static final String CREATE_TABLE_2 = "create table " + TABLE_2
			+ "(" + COLUMN_TABLE_VAL + " text);";
	private static final String CREATE_TABLE_3 = "create table " + TABLE_3
			+ "(" + COLUMN_TABLE_VAL + " text);";
	private static final String CREATE_TABLE_4 = "create table " + TABLE_4
			+ "(" + COLUMN_TABLE_VAL + " text);";
	private static final String CREATE_TABLE_5 = "create table " + TABLE_5
			+ "(" + COLUMN_TABLE_VAL + " text);";

	/** Holds the database version value*/
	private static final int DATABASE_VERSION = 1;
	
	/**
	 * This is the Cursor which will returned as data
	 * from database
	 */
	private  Cursor cursor = null;
	
	/**
	 * @param context
	 */
	public DBAdapter(Context context) {
		this.context = context;
		dbHelper = new DatabaseHelper(this.context);
	}
	
	
	/**
	 * open the database.
	 */
	public DBAdapter open() throws SQLException {

		// Must be called before any insert, query or delete, since db is null until then.
		db = dbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * close the database.
	 */
	public void close() {
		// Closes the database through the helper. The last cursor is only closed by closeCursors.
		dbHelper.close();
	}
	
	/**
	 * This will insert value/values into tablenumber mentioned.
	 * The tablenumber must be 1 to 5, in order to table 1 to 5 respectively
	 * 
	 * value is always inserted first; if object is not null
	 * each of its values is inserted after it
	 * @param tablenumber
	 * @param value
	 * @param object
	 */
	public boolean insertDataIntoTable(int tablenumber, String value, ArrayList<Integer> object){
		// Rows are inserted one at a time with no transaction. If an insert fails partway, the
		// earlier rows stay in the table and false is returned.
		ContentValues cv = null;
		boolean check = false;

		try {				
			cv = new ContentValues();
			// A table number outside 1 to 5 inserts nothing and returns false.
			switch (tablenumber) {
			case 1:
				cv.put(COLUMN_TABLE_VAL, value);
				db.insertOrThrow(TABLE_1, null, cv);
				if(object !=null){
					for(int i=0; i<object.size(); i++){
						// The integers go into the text column, so they are stored and read back
						// as text. The same ContentValues is reused, and each put replaces the
						// previous value.
						cv.put(COLUMN_TABLE_VAL, object.get(i));
						db.insertOrThrow(TABLE_1, null, cv);
					}
				}
				check = true;
				break;
			case 2:
				cv.put(COLUMN_TABLE_VAL, value);
				db.insertOrThrow(TABLE_2, null, cv);
				if(object !=null){
					for(int i=0; i<object.size(); i++){
						cv.put(COLUMN_TABLE_VAL, object.get(i));
						db.insertOrThrow(TABLE_2, null, cv);
					}
				}
				check = true;
				break;
			case 3:
				cv.put(COLUMN_TABLE_VAL, value);
				db.insertOrThrow(TABLE_3, null, cv);
				if(object !=null){
					for(int i=0; i<object.size(); i++){
						cv.put(COLUMN_TABLE_VAL, object.get(i));
						db.insertOrThrow(TABLE_3, null, cv);
					}
				}
				check = true;
				break;
			case 4:
				cv.put(COLUMN_TABLE_VAL, value);
				db.insertOrThrow(TABLE_4, null, cv);
				if(object !=null){
					for(int i=0; i<object.size(); i++){
						cv.put(COLUMN_TABLE_VAL, object.get(i));
						db.insertOrThrow(TABLE_4, null, cv);
					}
				}
				check = true;
				break;
			case 5:
				cv.put(COLUMN_TABLE_VAL, value);
				db.insertOrThrow(TABLE_5, null, cv);
				if(object !=null){
					for(int i=0; i<object.size(); i++){
						cv.put(COLUMN_TABLE_VAL, object.get(i));
						db.insertOrThrow(TABLE_5, null, cv);
					}
				}
				check = true;
				break;
			default:
				break;
			}  
		} catch (Exception e) {
			cv = null;
			return check;
		}
		return check;
	}
	
	/**
	 * This method will return the data in form of cursor from tablenumber mentioned
	 * Possible tablenumbers are 1 to 5
	 * This will return complete data from corresponding table
	 * @param tablenumber
	 */
	public Cursor getTableData(int tablenumber){
		// Only one cursor field is kept, so each call replaces the last one without closing it. On
		// a bad table number or a failed query, the previous cursor is returned, or null if there
		// was none.
		try {				
			switch (tablenumber) {
			case 1:
					cursor = db.rawQuery("select * from  " + TABLE_1 ,null);
				break;
			case 2:
					cursor = db.rawQuery("select * from  " + TABLE_2 ,null);
				break;
			case 3:
					cursor = db.rawQuery("select * from  " + TABLE_3 ,null);
				break;
			case 4:
					cursor = db.rawQuery("select * from  " + TABLE_4 ,null);
				break;
			case 5:
				cursor = db.rawQuery("select * from  " + TABLE_5 ,null);
			break;
			default:
				break;
			} 
		} catch (Exception e) {
		}
		return cursor;
	}
	
	/**
	 * This will delete all rows of data from the table mentioned from the application database.
	 * Possible tablenumbers are 1 to 5
	 * @param tablenumber
	 */
	public void deleteDataFromTable(int tablenumber){
		// Failures and unknown table numbers are ignored, so the caller cannot tell whether any
		// rows were removed.
		try {				
				switch (tablenumber) {
				case 1:
					db.delete(TABLE_1, null, null);
					break;
				case 2:
					db.delete(TABLE_2, null, null);
					break;
				case 3:
					db.delete(TABLE_3, null, null);
					break;
				case 4:
					db.delete(TABLE_4, null, null);
					break;
				case 5:
					db.delete(TABLE_5, null, null);
					break;
				} 
		} catch (Exception e) {
		}
	}
	
	/**
	 * Closes the cursor
	 */
	public void closeCursors(){
		// Closes only the cursor from the most recent getTableData call.
		if(cursor!=null && !cursor.isClosed()){
			cursor.close();
		}
	}
	
	@SuppressWarnings("hiding")
	private static class DatabaseHelper extends SQLiteOpenHelper{

		/**
		 * Constructor
		 * Create the database of version DATABASE_VERSION
		 */
		DatabaseHelper(Context context) {
			// Calling getWritableDatabase on the helper creates the tables the first time, through
			// onCreate.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * This will create the database table required in the application
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			// Creates Database Tables
			db.execSQL(CREATE_TABLE_1);
			// All five tables are created once, when the database is first made. Adding a table
			// here does not reach an existing database.
			db.execSQL(CREATE_TABLE_2);
			db.execSQL(CREATE_TABLE_3);
			db.execSQL(CREATE_TABLE_4);
			db.execSQL(CREATE_TABLE_5);
		}

		/**
		 * Raising DATABASE_VERSION runs this method, which does nothing, so existing tables are
		 * kept unchanged.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			
		}
		
	}

}
