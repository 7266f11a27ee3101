package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

/**
 * The <code>GXmlHandlerTag</code> class 
 * defines the behaviour of Gmaps component Xml Handler tag.
 */
public class GXmlHandlerTag extends GMapsSupportedInternalTag {

	/**
	 * xml document name
	 */
	private String fileName;
	
	/**
	 * xml document handler
	 */
	private String fileHandler;
	
	/**
	 * Sets the component child tag.
	 * The method is called from the tag's <code>doStartTag</code> method.
	 * 
	 * @param parent A parent tag component.
	 */
	protected void setChild(GMapsSupported parent) {
		// The handler is added only when both fileName and fileHandler are set. If either is
		// missing, the tag contributes nothing and raises no error.
		if ((fileName != null) && (fileHandler != null)) {
			parent.getGMap().addXmlHandler(fileName, fileHandler);
		}		
	}
	
	/**
	 * Sets the xml document name for this tag.
	 * 
	 * @param fileName a document name
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	/**
	 * Sets the xml document handler for this tag.
	 * 
	 * @param fileHandler a file handler
	 */
	public void setFileHandler(String fileHandler) {
		this.fileHandler = fileHandler;
	}

}
