package com;

public interface SettingsWriter extends ComponentBase
{
	void removeEntry(String key);
	void addType(String key, Class type);
	void putValue(String key, Object value);
	void addAliasType(String alias, String key, Class type);
	void putAliasValue(String alias, String key, Object value);
	void addAlias(String alias, String key);
	void putBooleanOptions(String key, boolean booleanValue, boolean clearAll);
	void addTypeOptions(String key, Class type, boolean cdata, boolean clearAll);
	void putValueOptions(String key, Object value, boolean cdata, boolean clearAll);
	void addAliasTypeOptions(String alias, String key, Class type, boolean cdata, boolean clearAll);
	void putAliasValueOptions(String alias, String key, Object value, boolean cdata, boolean clearAll);
	void registerConverter(ComponentBinding converter);
	void clearAll();
	void flush();
	void finish();
}
