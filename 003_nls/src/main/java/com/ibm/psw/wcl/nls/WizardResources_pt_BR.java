/*
 * Supplies the Brazilian Portuguese strings for a wizard. It covers labels for the Back, Next,
 * Finish, Exit, OK, Cancel and step Go buttons, each with an accessibility title and description,
 * plus step-list text, alternate text for step images and a processing message. Each public
 * constant is a lookup key, and contents_ pairs it with translated text that ListResourceBundle
 * turns into its map through getContents. Resolving BUNDLENAME with a pt_BR locale through
 * ResourceBundle.getBundle picks this class, and keys not found here are looked up in the parent
 * bundles of the locale chain.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WizardResources_pt_BR extends ListResourceBundle {
	/**
	 * Base name without a locale suffix; getBundle appends _pt_BR itself, so this constant plus a
	 * pt_BR locale resolves to this class.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";

	// Text Keys
		// Standard Buttons
			public static final String TEXT_BACK_BUTTON="TEXT_BACK_BUTTON";
			/**
			 * Each button has three keys: TEXT_X_BUTTON for the visible label,
			 * TEXT_FDATITLE_X_BUTTON for the accessibility title and TEXT_FDATEXT_X_BUTTON for its
			 * full description.
			 */
			public static final String TEXT_FDATITLE_BACK_BUTTON="TEXT_FDATITLE_BACK_BUTTON";
			public static final String TEXT_FDATEXT_BACK_BUTTON="TEXT_FDATEXT_BACK_BUTTON";
			public static final String TEXT_NEXT_BUTTON="TEXT_NEXT_BUTTON";
			public static final String TEXT_FDATITLE_NEXT_BUTTON="TEXT_FDATITLE_NEXT_BUTTON";
			public static final String TEXT_FDATEXT_NEXT_BUTTON="TEXT_FDATEXT_NEXT_BUTTON";
			public static final String TEXT_FINISH_BUTTON="TEXT_FINISH_BUTTON";
			public static final String TEXT_FDATITLE_FINISH_BUTTON="TEXT_FDATITLE_FINISH_BUTTON";
			public static final String TEXT_FDATEXT_FINISH_BUTTON="TEXT_FDATEXT_FINISH_BUTTON";
			public static final String TEXT_EXIT_BUTTON="TEXT_EXIT_BUTTON";
			public static final String TEXT_FDATITLE_EXIT_BUTTON="TEXT_FDATITLE_EXIT_BUTTON";
			public static final String TEXT_FDATEXT_EXIT_BUTTON="TEXT_FDATEXT_EXIT_BUTTON";
			public static final String TEXT_OK_BUTTON="TEXT_OK_BUTTON";
			public static final String TEXT_FDATITLE_OK_BUTTON="TEXT_FDATITLE_OK_BUTTON";
			public static final String TEXT_FDATEXT_OK_BUTTON="TEXT_FDATEXT_OK_BUTTON";
			public static final String TEXT_CANCEL_BUTTON="TEXT_CANCEL_BUTTON";
			public static final String TEXT_FDATITLE_CANCEL_BUTTON="TEXT_FDATITLE_BCANCEL_BUTTON";
			public static final String TEXT_FDATEXT_CANCEL_BUTTON="TEXT_FDATEXT_CANCEL_BUTTON";

			/**
			 * Keys for step navigation, made up of a Go button and a list for choosing a step. The
			 * list description tells the user to pick a step and press "Ir", so it must match the
			 * label given to TEXT_STEP_BUTTON.
			 */
			public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
			public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
			public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
			public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
			public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";

	// Alternate Images
			public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
			/**
			 * Alt text that tells a completed step image apart from the current step image.
			 */
			public static final String ALT_TAG_IMAGE_CURRENT_STEP 	= "ALT_TAG_IMAGE_CURRENT_STEP";

	// Processing
			public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE"; 
			/**
			 * Keys for the text shown while the wizard is processing and for the alt text of the
			 * processing icon.
			 */
			public static final String ALT_IMG_PROCESSING_ICON    ="ALT_IMG_PROCESSING_ICON";

	private static final Object[][] contents_ = 
	{

		// Buttons
			{ TEXT_BACK_BUTTON, "< Voltar" },
			{ TEXT_FDATITLE_BACK_BUTTON,		"Bot\u00E3o Voltar" },
			{ TEXT_FDATEXT_BACK_BUTTON, 	"Clique neste bot\u00E3o para ir para a etapa anterior. Os dados digitados nesta etapa ser\u00E3o salvos." },

			{ TEXT_NEXT_BUTTON,      	    "Avan\u00E7ar >" },
			{ TEXT_FDATITLE_NEXT_BUTTON,		"Bot\u00E3o Avan\u00E7ar" },
			{ TEXT_FDATEXT_NEXT_BUTTON, 	"Clique neste bot\u00E3o para ir para a pr\u00F3xima etapa. Os dados digitados nesta etapa ser\u00E3o salvos." },

			{ TEXT_FINISH_BUTTON,   	    "Concluir" },
			{ TEXT_FDATITLE_FINISH_BUTTON,  	"Bot\u00E3o Concluir" },
			{ TEXT_FDATEXT_FINISH_BUTTON,  	"Clique neste bot\u00E3o para inserir e salvar os dados do assistente. Ao clicar neste bot\u00E3o, a janela do assistente ser\u00E1 fechada." },

			{ TEXT_EXIT_BUTTON,   	    "Cancelar " },
			{ TEXT_FDATITLE_EXIT_BUTTON,  	"Bot\u00E3o Cancelar" },
			{ TEXT_FDATEXT_EXIT_BUTTON,  	"Cancelar o assistente - Clique neste bot\u00E3o para sair do assistente sem inserir ou salvar os dados." },

			{ TEXT_OK_BUTTON,   	    "OK" },
			{ TEXT_FDATITLE_OK_BUTTON,  	"Bot\u00E3o OK" },
			{ TEXT_FDATEXT_OK_BUTTON,  	"Clique neste bot\u00E3o para ir para a pr\u00F3xima etapa. Os dados digitados nesta etapa ser\u00E3o salvos." },

			{ TEXT_CANCEL_BUTTON,   	    "Cancelar " },
			{ TEXT_FDATITLE_CANCEL_BUTTON,  	"Bot\u00E3o Cancelar" },
			{ TEXT_FDATEXT_CANCEL_BUTTON,  	"Clique neste bot\u00E3o para ir para a etapa anterior. Os dados digitados nesta etapa ser\u00E3o salvos." },

			{ TEXT_STEP_BUTTON,   	    "Ir" },
			{ TEXT_FDATITLE_STEP_BUTTON,  	"Bot\u00E3o Ir" },
			{ TEXT_FDATEXT_STEP_BUTTON,  	"Clique neste bot\u00E3o para ir para a etapa selecionada na lista drop-down." },
			{ TEXT_FDATITLE_STEP_LIST,  	"Lista de Etapas" },
			{ TEXT_FDATEXT_STEP_LIST,  	    "Selecione a etapa para a qual voc\u00EA deseja ir e clique no bot\u00E3o Ir." },
			
		// Alt Images
			{ ALT_TAG_IMAGE_COMPLETED_STEP,   "Etapa Conclu\u00EDda" },
			{ ALT_TAG_IMAGE_CURRENT_STEP,     "Etapa Atual" },
			
		// Processing
			{ TEXT_FDAPROCESSING_MESSAGE,     "Processando..."},
		 	{ ALT_IMG_PROCESSING_ICON,        "\u00CDcone de Processamento" },
		 	
		{ "", ""}
	};

	/**
	 * Returns the shared static array directly rather than a copy. ListResourceBundle calls this
	 * when a key is first looked up or listed, then keeps the map it builds.
	 */
	public Object[][] getContents() {
		return contents_;
	}



}
