package com;

/** The header of an SFTP reply: the length of the rest of the reply, its type and the id of its request. */
class BlockHeader {
    int length;
    int type;
    int id;
}
