/*
 * Declares a contract over characters: position and length queries, single-character stepping,
 * symbol and word reading through a SymbolTable, number and decimal parsing, feature switches
 * keyed by ItemOption, and time zone, locale and mode settings. Only signatures are given, so
 * every behaviour comes from the implementing class.
 */
package com;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Suppresses raw-type warnings for the untyped Class, Collection and Enum in readEnum and
 * appendAll.
 */
@SuppressWarnings("rawtypes")
public interface ValueFormatter
{

  int getPosition();
  
  int indexOf(char paramChar);
  
  String getPrefix();
  
  void reset();
  
  void flush();
  
  void setWidth(int paramInt);
  
  char peekChar();
  
  char nextChar();
  
  String readSymbol(SymbolTable paramFormatSpec);
  
  String readSymbolUntil(SymbolTable paramFormatSpec, char paramChar);
  
  void clearBuffer();
  
  void resetState();
  
  int getMark();
  
  Number getNumber();
  BigDecimal getDecimal();
  
  Number parseNumber(boolean paramBoolean);
  
  String readWord(SymbolTable paramFormatSpec);
  
  String getText();
  
  boolean isDigit(char paramChar);
  
  boolean isSet(int paramInt);
  
  boolean isEnabled(ItemOption paramItemOption);
  
  void setEnabled(ItemOption paramItemOption, boolean paramBoolean);

  void step();
  
  int getLength();
  
  void commit();
  
  void setLimit(int paramInt);
  
  boolean hasMore();
  
  void close();
  
  String readString(SymbolTable paramFormatSpec);
  
  Enum readEnum(Class paramClass, SymbolTable paramFormatSpec, char paramChar);
  
  String readSymbolBefore(SymbolTable paramFormatSpec, char paramChar);
  
  void appendAll(Collection paramCollection, char paramChar);
  
  long getOffset();
  
  boolean isEmpty();
  
  float getRatio();
  
  String getLabel();
  
  byte[] toBytes();

  /**
   * Each conversion below takes one char argument; its role is set by implementations, not here.
   */
  long toLong(char paramChar);

  float toFloat(char paramChar);

  double toDouble(char paramChar);

  BigDecimal toDecimal(char paramChar);
  
  String toText(char paramChar);
  
  TimeZone getTimeZone();
  
  void setTimeZone(TimeZone paramTimeZone);
  
  Locale getLocale();
  
  void setLocale(Locale paramLocale);
  
  String getCurrency();
  
  int getMode();
  
  void setMode(int paramInt);
}
