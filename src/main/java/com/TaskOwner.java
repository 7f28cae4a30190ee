package com;

/** An owner of background file tasks. */
interface TaskOwner {
}
