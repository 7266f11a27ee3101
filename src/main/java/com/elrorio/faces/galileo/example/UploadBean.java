package com.elrorio.faces.galileo.example;

import com.elrorio.framework.galileo.support.upload.UploadedFile;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;

/**
 * Example bean of the upload page (request scope): the uploaded file, a text field sent with it,
 * and a required upload field.
 */
public class UploadBean
{
	private UploadedFile file;
	private String note;
	private UIComponent requiredUpload;

	public UploadedFile getFile()
	{
		return file;
	}

	public void setFile(UploadedFile file)
	{
		this.file = file;
	}

	/** The file's name, size and text, or "none". */
	public String getFileText()
	{
		return file == null ? "none" : file.getFileName() + ", " + file.getSize() + " bytes: " + new String(file.getBytes());
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public UIComponent getRequiredUpload()
	{
		return requiredUpload;
	}

	/** The upload tag has no required attribute: the bound field is made required here. */
	public void setRequiredUpload(UIComponent requiredUpload)
	{
		this.requiredUpload = requiredUpload;
		((UIInput) requiredUpload).setRequired(true);
	}
}
