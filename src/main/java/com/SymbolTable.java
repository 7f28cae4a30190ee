package com;

/** Symbol table a lexer interns names with. */
public class SymbolTable {
}
