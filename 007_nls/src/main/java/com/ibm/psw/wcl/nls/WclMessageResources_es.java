/*
 * Spanish-locale message bundle. It holds severity labels, validation message patterns with
 * numbered placeholders, close-link text and message-image alt text, and display names for value
 * types. ResourceBundle.getBundle, with BUNDLENAME and a Spanish locale, resolves to this class
 * and builds its lookup map from getContents.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_es extends ListResourceBundle {

	/**
	 * Private notice text, not read by this class and not a bundle entry.
	 */
	private static final String	COPYRIGHT = "Licensed Materials-Property of Example Corp\n" 
	+ "PS for the Web\n" 
	+ "(C)Copyright Example Corp 2000,2009\n" 
	+ "All rights reserved\n" 
	+ "US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";
	
	/**
	 * Same string as BUNDLENAME: the base name without the _es suffix.
	 */
	public static final String CLASS_NAME ="com.ibm.psw.wcl.nls.WclMessageResources";		
	public static final String	BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";
	/**
	 * ERROR_MSG, WARNING_MSG, INFO_MSG and UNKN_MSG are short severity labels; WARNING_MSG, for
	 * example, maps to "Aviso".
	 */
	public static final String	ERROR_MSG = "ERROR_MSG";
	public static final String 	WARNING_MSG = "WARNING_MSG";
	public static final String 	INFO_MSG = "INFO_MSG";
	public static final String	UNKN_MSG = "UNKN_MSG";
	public static final String 	VALIDATION_NULL = "VALIDATION_NULL";
	public static final String 	VALIDATION_RANGE = "VALIDATION_RANGE";
	public static final String 	VALIDATION_SIZE = "VALIDATION_SIZE";
	public static final String 	VALIDATION_REQUIRED = "VALIDATION_REQUIRED";
	public static final String 	VALIDATION_CLASS = "VALIDATION_CLASS";
	public static final String CLOSE_TEXT = "CLOSE_TEXT";
	public static final String ERROR_ALT_TEXT = "ERROR_ALT_TEXT";
	public static final String INFO_ALT_TEXT = "INFO_ALT_TEXT";
	public static final String WARNING_ALT_TEXT = "WARNING_ALT_TEXT";
	public static final String UNKNOWN_ALT_TEXT = "UNKNOWN_ALT_TEXT";
	public static final String	CLASS_STRING = "CLASS_STRING";
	public static final String	CLASS_NUMBER = "CLASS_NUMBER";
	public static final String	CLASS_INT = "CLASS_INT";
	public static final String	CLASS_DOUBLE = "CLASS_DOUBLE";
	public static final String FDA_TITLE_CLOSE_MSG = "FDA_TITLE_CLOSE_MSG";
	public static final String FDA_TEXT_CLOSE_MSG = "FDA_TEXT_CLOSE_MSG";
	
	/**
	 * Returns the one static table shared by every call. ListResourceBundle turns it into its key
	 * map on the first lookup.
	 */
	public Object[][] getContents() { return contents_; }
		
	/**
	 * Each validation text starts with its message id and uses numbered placeholders: {0} is the
	 * field, and {1} and {2} are bounds or a type. Filling VALIDATION_RANGE with "edad", 18 and 65
	 * gives "FWP0002E El valor del campo edad debe estar dentro del rango de 18 a 65." Because the
	 * placeholders are numbered, a translation may reorder them freely.
	 */
	private static final Object[][] contents_ ={
		{ERROR_MSG, "Error"}
		,{ WARNING_MSG , "Aviso"}
		,{ INFO_MSG , "Informativo"}
		,{ UNKN_MSG , "Desconocido"}
		,{ VALIDATION_NULL ,"FWP0001E El valor del campo {0} no puede estar vacío ni tener un valor nulo."}
		, { VALIDATION_RANGE ,"FWP0002E El valor del campo {0} debe estar dentro del rango de {1} a {2}."}
		, { VALIDATION_SIZE ,"FWP0003E El valor del campo {0} debe tener una longitud entre {1} y {2}."}
		, { VALIDATION_REQUIRED ,"FWP0004E El campo necesario {0} no puede estar vacío ni tener un valor nulo."}
		, { VALIDATION_CLASS ,"FWP0005E El valor del campo {0} debe ser del tipo de clase {1}."}
		, { FDA_TITLE_CLOSE_MSG , "Cerrar mensaje"}	
		, { FDA_TEXT_CLOSE_MSG , "Pulse este enlace para descartar los mensajes visualizados. La pantalla se renueva para mover hacia arriba el otro contenido de la pantalla. No se pierden los datos que se han especificado en esta pantalla."}
		, { CLOSE_TEXT , "Cerrar mensaje" }
		, { ERROR_ALT_TEXT , "Imagen de mensaje de error" }
		, { INFO_ALT_TEXT , "Imagen de mensaje informativo" }
		, { WARNING_ALT_TEXT , "Imagen de mensaje de aviso" }
		, { UNKNOWN_ALT_TEXT , "Imagen de mensaje desconocido" }
		, { CLASS_STRING , "Serie" }
		, { CLASS_NUMBER , "Número" }
		, { CLASS_INT , "Entero" }
		, { CLASS_DOUBLE , "Doble" }
	};

}
