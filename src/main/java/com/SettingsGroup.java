/*
 * Holds a named string value with an optional attribute map, which XStream serializes under the
 * alias SettingsGroup through a custom converter. The constructors that take no name get it from
 * NameCodec.decode applied to a default decoded once in the static block, while the two-argument
 * constructor keeps the given name. Getting, putting and removing attributes all go through
 * getAttributes.
 */
package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@XStreamAlias("SettingsGroup")
@XStreamConverter(SettingsGroupConverter.class)
public class SettingsGroup implements Serializable
{
	private static final String defaultName;
	
	private String name;
	private String value;
	private Map attributes;
	
	// Decodes the default name from its encoded form
	static
	{
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do
		{
			int key;
			switch(index % 7)
			{
				case 0:
					key = 33;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 113;
					break;
				case 4:
					key = 106;
					break;
				case 5:
					key = 100;
					break;
				default:
					key = 29;
					break;
			}
			chars[index] = (char) (chars[index] ^ (55 ^ key));
			index++;
		}
		while(index < length);
		defaultName = new String(chars).intern();
	}
	
	public SettingsGroup()
	{
		// Passes a null value on, so the name still gets the decoded default.
		this(null);
	}
	
	public SettingsGroup(String value)
	{
		this.name = NameCodec.decode(defaultName);
		this.value = value;
	}
	
	public SettingsGroup(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}
	
	public void setName(String value)
	{
		this.name = value;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	public Map getAttributes()
	{
		String state = SettingsGroupGuards.current();
		Map attributes = this.attributes;
		// A missing map is created here only when SettingsGroupGuards.current() is null; otherwise
		// the field is returned as it stands and may be null.
		if(state == null)
		{
			if(attributes == null)
			{
				this.attributes = new HashMap();
			}
			attributes = this.attributes;
		}
		
		return attributes;
	}
	
	public void setAttributes(Map attributes)
	{
		this.attributes = attributes;
	}
	
	public Object getAttribute(String name)
	{
		return getAttributes().get(name);
	}
	
	public Object removeAttribute(String name)
	{
		return getAttributes().remove(name);
	}
	
	public Object putAttribute(String name, Object value)
	{
		return getAttributes().put(name, value);
	}
}
