package com;

/** The method body being written; JumpFixupList's jumps and fixups are made within one. */
class CodeFrame {
}
