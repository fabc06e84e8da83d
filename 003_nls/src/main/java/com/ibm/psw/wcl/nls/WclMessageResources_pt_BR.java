/*
 * Supplies Brazilian Portuguese message-level names, validation error messages, close-link and
 * message-image alt texts, and value type names as a ListResourceBundle. The validation texts
 * carry numbered {n} placeholders for the field name, bounds or type. Constants give the keys,
 * contents_ holds the pairs, and getContents exposes them to ListResourceBundle for getString.
 * Comment lines may sit between the pairs inside the array initializer because only the array
 * elements count.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_pt_BR extends ListResourceBundle {

	private static final String	COPYRIGHT				= "Licensed Materials-Property of Example Corp\nPS for the Web\n(C)Copyright Example Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";

	/**
	 * CLASS_NAME and BUNDLENAME hold the same base name; getBundle appends _pt_BR to find this
	 * class for the pt_BR locale.
	 */
	public final static String	CLASS_NAME				= "com.ibm.psw.wcl.nls.WclMessageResources";

	public final static String	BUNDLENAME				= "com.ibm.psw.wcl.nls.WclMessageResources";

	/**************************************************************************
	 * Localize these messages according to your language.
	 *************************************************************************/

	public final static String	ERROR_MSG				= "ERROR_MSG";
	/**
	 * The values for WARNING_MSG, INFO_MSG and UNKN_MSG end in one or two spaces, and getString
	 * returns them as written, so code that compares or concatenates these labels receives the
	 * spaces too.
	 */
	public final static String	WARNING_MSG				= "WARNING_MSG";
	public final static String	INFO_MSG				= "INFO_MSG";
	public final static String	UNKN_MSG				= "UNKN_MSG";

	/**************************************************************************
	 * End localization
	 *************************************************************************/

	/**************************************************************************
	 * Validation resources Do NOT localize keys contained withing braces {} for validation resources
	 *************************************************************************/
	public final static String	VALIDATION_NULL			= "VALIDATION_NULL";
	/**
	 * If this text is formatted with java.text.MessageFormat and the arguments "Idade", 1 and 120,
	 * {0}, {1} and {2} are replaced in order, giving "FWP0002E O valor do campo Idade deve estar
	 * no intervalo entre 1 e 120."
	 */
	public final static String	VALIDATION_RANGE		= "VALIDATION_RANGE";
	/**
	 * Uses the same three placeholders as VALIDATION_RANGE: the field name, then the lower and
	 * upper length.
	 */
	public final static String	VALIDATION_SIZE			= "VALIDATION_SIZE";
	public final static String	VALIDATION_REQUIRED		= "VALIDATION_REQUIRED";
	/**
	 * VALIDATION_CLASS uses {0} and {1}. If MessageFormat receives only one argument, it leaves
	 * {1} in the output literally instead of failing.
	 */
	public final static String	VALIDATION_CLASS		= "VALIDATION_CLASS";

	/**************************************************************************
	 * End Validation resources
	 */

	/**************************************************************************
	 * Close link and message image alternate texts.
	 * <p>
	 * Localize these messages below according to your language.
	 **************************************************************************/
	public final static String	CLOSE_TEXT				= "CLOSE_TEXT";
	/**
	 * CLOSE_TEXT and FDA_TITLE_CLOSE_MSG map to the same text under different keys, so a change to
	 * one does not affect the other.
	 */
	public final static String	ERROR_ALT_TEXT			= "ERROR_ALT_TEXT";
	public final static String	INFO_ALT_TEXT			= "INFO_ALT_TEXT";
	public final static String	WARNING_ALT_TEXT		= "WARNING_ALT_TEXT";
	public final static String	UNKNOWN_ALT_TEXT		= "UNKNOWN_ALT_TEXT";

	/**************************************************************************
	 * Localize these values according to your language.
	 *************************************************************************/
	public final static String	CLASS_STRING			= "CLASS_STRING";
	/**
	 * These keys map to the localized words for String, Number, Integer and Double.
	 */
	public final static String	CLASS_NUMBER			= "CLASS_NUMBER";
	public final static String	CLASS_INT				= "CLASS_INT";
	public final static String	CLASS_DOUBLE			= "CLASS_DOUBLE";

	/**************************************************************************
	 * End localization
	 */


	/************************************************ ACCESSIBILITY RESOURCES ******************************************************************************************************************************************/

	public final static String	FDA_TITLE_CLOSE_MSG		= "FDA_TITLE_CLOSE_MSG";
	public final static String	FDA_TEXT_CLOSE_MSG		= "FDA_TEXT_CLOSE_MSG";

	public Object[][] getContents() {
		// Returns the static pair array that ListResourceBundle indexes on first lookup. The array
		// ends without an empty-key pair, so getKeys yields only the named constants.
		return contents_;
	}

	/**
	 * Localize these messages according to your language.
	 */
	private static final Object[][] contents_			= {

			{ ERROR_MSG, "Erro" },
			{ WARNING_MSG, "Aviso  " },
			{ INFO_MSG, "Informativo " },
			{ UNKN_MSG, "Desconhecido " },
			{ VALIDATION_NULL, "FWP0001E O valor do campo {0} n\u00e3o pode ser vazio ou nulo." },
			{ VALIDATION_RANGE, "FWP0002E O valor do campo {0} deve estar no intervalo entre {1} e {2}." },
			{ VALIDATION_SIZE, "FWP0003E O valor do campo {0} deve ter um comprimento entre {1} e {2}." },
			{ VALIDATION_REQUIRED, "FWP0004E O campo obrigat\u00f3rio {0} n\u00e3o pode estar vazio ou conter um valor nulo." },
			{ VALIDATION_CLASS, "FWP0005E O valor do campo {0} deve ser do tipo de classe {1}." },
			
			
			// accessibility strings
			{ FDA_TITLE_CLOSE_MSG, "Fechar Mensagem" },
			{ FDA_TEXT_CLOSE_MSG, "Clique neste link para dispensar as mensagens exibidas. A tela ser\u00e1 atualizada para mover o restante do conte\u00fado para cima. Nenhum dado digitado nesta tela ser\u00e1 perdido." },

			{ CLOSE_TEXT, "Fechar Mensagem" },
			{ ERROR_ALT_TEXT, "Imagem de Mensagem de Erro" },
			{ INFO_ALT_TEXT, "Imagem de Mensagem Informativa" },
			{ WARNING_ALT_TEXT, "Imagem de Mensagem de Aviso" },
			{ UNKNOWN_ALT_TEXT, "Imagem de Mensagem Desconhecida" },
			{ CLASS_STRING, "Cadeia" },
			{ CLASS_NUMBER, "N\u00famero" },
			{ CLASS_INT, "Inteiro" },
			{ CLASS_DOUBLE, "Dupla" } };
}
