package com.elrorio.faces.galileo.example;

/**
 * Example bean of the container page: the width a container takes through "#{}".
 */
public class ContainerBean
{
	public String getWidth()
	{
		return "300px";
	}
}
