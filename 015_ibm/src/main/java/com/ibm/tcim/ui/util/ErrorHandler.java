package com.ibm.tcim.ui.util;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Class that encapsulates the 'error handler' - message handler. It first tries to
 * put the message into the msgbox. If it can't find a msgbox, then it will directly
 * pass it onto the session for the portlet messagebox to pick it up.
 */
public class ErrorHandler implements Serializable {
	public static final String copyright = 
		"Licensed Materials - Property of Example Vendor\n5724-S67\n(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	/**
	 * Identifier for session attribute containing instance of ErrorHandler
	 */
	public static final String ERROR_HANDLER_INSTANCE = "com.ibm.tcim.ui.util.ErrorHandler.instance";

	/**
	 * The instance is kept in the portlet session, so its serialized form must stay compatible
	 * across restarts and replication.
	 */
	private static final long serialVersionUID = 295445451064999840L;

	private String msgBoxId;
	private String beanId;
	private String msgFile;
	private String exMsgKey;

	/**
	 * Construct an error handler instance
	 */
	public ErrorHandler(String msgBoxId, String beanId, String msgFile, String exMsgKey) {
		this.msgBoxId = msgBoxId;
		this.beanId = beanId;
		this.msgFile = msgFile;
		this.exMsgKey = exMsgKey;
	}

	/**
	 * Put this instance of the ErrorHandler into the session
	 * 
	 */
	public void setToSession(PortletSession session) {
		session.setAttribute(ERROR_HANDLER_INSTANCE, this);
	}

	/**
	 * Retrieve an instance of ErrorHandler from the session
	 * 
	 */
	public static ErrorHandler getFromSession(PortletSession session) {
		return (ErrorHandler) session.getAttribute(ERROR_HANDLER_INSTANCE);
	}

	/**
	 * @return msgBoxId
	 */
	public String getMsgBoxId() {
		return msgBoxId;
	}

	/**
	 * @return Id that is used to retrieve number of messages from the portlet session if
	 * they are put there in 'addError'
	 */
	public String getMsgBoxErrorCountId() {
		// For msgBoxId "msgs" this is "msgs.msgcnt". The session value is the number of queued
		// messages, which is also the next free index.
		return msgBoxId + ".msgcnt";
	}

	/**
	 * Append the index to msgBox id. This is the Id that is used in addError to store
	 * messages in the portlet session, and it is used by the portlet MessageBox to
	 * pick up the messages from the portlet session. This Id has the form msgBoxId.index
	 */
	public String getMsgBoxErrorIndexId(int index) {		
		// For msgBoxId "msgs", index 2 gives "msgs.2". Queued messages occupy indexes 0 through
		// count-1.
		return msgBoxId + "." + index;
	}

	/**
	 * Add a localized error message to the 'message' portlet messagebox if there is
	 * one. Or add it to the portlet session to be picked up later by the message
	 * bean when it is created.
	 */
	public void addLocalizedError(PortletRequest request, String msg, int msgType) {

		MessageInfo message = MessageUtils.getLocalizedMessageInfo(
				request.getLocale(), msg, msgType);
		
		addError(request, message);
	}

	/**
	 * Add an error message to the 'message' portlet messagebox if there is one. Or add
	 * it to the portlet session to be picked up later by the message bean when it is
	 * created.
	 */
	public void addError(PortletRequest request, String errorKey, int msgType) {
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), errorKey, msgFile, msgType);
		
		addError(request, message);
	}

	/**
	 * Add an error message which uses a different message file to the 'message'
	 * portlet messabebox if there is one. Or add it to the portlet session to be
	 * picked up later by the message bean when it is created.
	 */
	public void addError(PortletRequest request, String errorKey, String myMsgFile, int msgType) {
		MessageInfo message = MessageUtils.getMessageInfo(request.getLocale(), errorKey,
						myMsgFile, msgType);
		addError(request, message);
	}

	/**
	 * Add an error message which has an array of message parameters to the 'message'
	 * portlet messabebox if there is one. Or add it to the portlet session to be
	 * picked up later by the message bean when it is created.
	 */
	public void addError(PortletRequest request, String errorKey, Object[] params, int msgType) {
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), errorKey, msgFile, params, msgType);
		
		addError(request, message);
	}

	/**
	 * Add an error message which has an array of message parameters to the 'message'
	 * portlet messabebox if there is one. This method also allows the message file to
	 * be set. Or add it to the portlet session to be picked up later by the message
	 * bean when it is created.
	 */
	public void addError(PortletRequest request,	String errorKey, String myMsgFile, Object[] params, int msgType) {
	
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), errorKey, myMsgFile, params, msgType);
		addError(request, message);
	}

	/**
	 * Add an exception to the 'message' portlet messagebox if there is one. Or add it
	 * to the portlet session to be picked up later by the message bean when it is
	 * created.
	 */
	public void addError(PortletRequest request, Throwable e) {

		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), e, exMsgKey, msgFile);

		addError(request, message);
	}

	/**
	 * Add an MessageInfo object directly to the message box or the portlet session if
	 * there's no message box
	 */
	public void addError(PortletRequest request, MessageInfo message) {
		PortletSession session = request.getPortletSession();	
		// A null result means the page has no resolvable message box, and the message is queued in
		// the session instead.
		WMessageBox messageBox = getMsgBox(request);

		// if there's a message box, then add messages directly to it
		if (messageBox != null) {
			messageBox.addMessage(message);
		} else {
			// add messages to session to be picked up by portlet message box when it
			// is created
			addMessageToSession(session, message);
		}
	}
	
	public void addLocalizedError(TriggerContext tc, String msg, int msgType) {
		PortletRequest request = (PortletRequest)tc.getRequest();
		MessageInfo message = MessageUtils.getLocalizedMessageInfo(request.getLocale(), msg, msgType);
		addError(tc, message);
	}
	
	public void addError(TriggerContext tc, String errorKey) {
		// Uses message type 1, the same type ErrorMapperUtil passes.
		addError(tc, errorKey, 1);
	}
	
	public void addError(TriggerContext tc, String errorKey, int msgType) {
		PortletRequest request = (PortletRequest)tc.getRequest();
		MessageInfo message = MessageUtils.getMessageInfo(request.getLocale(), 
				errorKey, msgFile, msgType);
		addError(tc, message);
	}
	
	public void addError(TriggerContext tc, String errorKey, Object[] params) {
		// Uses message type 1, the same as the key-only overload.
		addError(tc, errorKey, params, 1);
	}
	
	public void addError(TriggerContext tc, String errorKey, String myMsgFile, int msgType) {
		PortletRequest request = (PortletRequest)tc.getRequest();
		MessageInfo message = MessageUtils
					.getMessageInfo(request.getLocale(), errorKey, myMsgFile, msgType);
		addError(tc, message);
	}
	
	public void addError(TriggerContext tc, String errorKey, Object[] params, int msgType) {
		PortletRequest request = (PortletRequest)tc.getRequest();
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), errorKey, msgFile, params, msgType);		
		addError(tc, message);
	}
	
	public void addError(TriggerContext tc, String errorKey, String myMsgFile,
			Object[] params, int msgType) {
		PortletRequest request = (PortletRequest)tc.getRequest();
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), errorKey, myMsgFile, params, msgType);		
		addError(tc, message);
	}
	
	public void addError(TriggerContext tc, Throwable e) {
		
		PortletRequest request = (PortletRequest)tc.getRequest();		
		MessageInfo message = MessageUtils.getMessageInfo(
				request.getLocale(), e, exMsgKey, msgFile);
		
		// This goes through the request-based overload, which looks up the message box through the
		// session facade rather than through tc.
		addError(request, message);
	}
	
	public void addError(TriggerContext tc, MessageInfo message) {
		WMessageBox messageBox = getMsgBox(tc);
		
		// if there's a message box, then add messages directly to it
		if (messageBox != null) {
			messageBox.addMessage(message);
		} else {
			// if there's no message box, then add messages to session
			PortletSession session = (PortletSession)tc.getSession();
			addMessageToSession(session, message);
		}		
	}
	
	/**
	 * Remove all errors from this message box. Also remove all errors from the
	 * session if there's no messagebox
	 */
	public void clearErrors(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		WMessageBox messageBox = getMsgBox(request);

		if (messageBox != null) {
			messageBox.removeAllMessages();
		} else {
			// Only the count is removed. Leftover indexed entries are overwritten later, because a
			// missing count restarts numbering at index 0.
			session.removeAttribute(getMsgBoxErrorCountId());
		}
	}
	
	public void clearErrors(TriggerContext tc) {
		WMessageBox messageBox = getMsgBox(tc);

		if (messageBox != null) {
			// Messages already queued in the session are left untouched here.
			messageBox.removeAllMessages();
		} 		
	}
		

	private WMessageBox getMsgBox(PortletRequest request) {
		PortletSession session = request.getPortletSession();		
		WMessageBox messageBox = null;
		PortletBean bean = (PortletBean) session.getAttribute(beanId);
		WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
		// All three of the facade, the bean and its JSP name must be present; if any is missing,
		// the result is null.
		if (facade != null && bean != null && bean.getJSPName() != null) {
			TriggerContext tc = 
				facade.createTriggerContext(request, session.getPortletContext());
			messageBox = (WMessageBox)
				WclPortletHelper.getComponent(bean.getJSPName(), getMsgBoxId(), tc);

		}
		return messageBox;
	}
	
	private WMessageBox getMsgBox(TriggerContext tc) {
		PortletSession session = (PortletSession)tc.getSession();		
		
		PortletBean bean = (PortletBean) session.getAttribute(beanId);
		// There are no null checks here. The bean stored under beanId must exist whenever a
		// trigger context is used.
		WMessageBox messageBox = 
			(WMessageBox)WclPortletHelper.getComponent(bean.getJSPName(), getMsgBoxId(), tc);
		

	    return messageBox;
	}
	
	/**
	 * Keeps the count equal to the number of stored entries. With count 2, the message goes to
	 * "msgBoxId.2" and the count becomes 3. The first message goes to index 0 with count 1.
	 */
	private void addMessageToSession(PortletSession session, MessageInfo message) {
		// get the number of messages alrady in the session
		Integer msgCount = (Integer) session.getAttribute(getMsgBoxErrorCountId());

		// if there are messages, then add new one
		if (msgCount != null) {
			// get the index
			int count = msgCount.intValue();
			
			// add the message
			session.setAttribute(getMsgBoxErrorIndexId(count), message);
			
			// increment the count
			count++;
			session.setAttribute(getMsgBoxErrorCountId(), new Integer(count));
			
		} 
		// if none, add first message and set the number to equal 1
		else {
			msgCount = new Integer(1);
			session.setAttribute(getMsgBoxErrorCountId(), msgCount);
			session.setAttribute(getMsgBoxErrorIndexId(0), message);
		}
	}

	/**
	 * Returns an empty list when there is no message box. Messages queued in the session are not
	 * included.
	 */
	public List<MessageInfo> getAllErrorMessages(TriggerContext tc) {
		WMessageBox messageBox = getMsgBox(tc);
		List<MessageInfo> errMsgs = new ArrayList<MessageInfo>();
		if (messageBox != null) {
			Iterator<MessageInfo> i = messageBox.getMessages();
			while (i.hasNext()) {
				errMsgs.add(i.next());
			}
		} 
		
		return errMsgs;
	}
}
