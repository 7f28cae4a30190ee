package com;

class EmptyHolder
{
}
