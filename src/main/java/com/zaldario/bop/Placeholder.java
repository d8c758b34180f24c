package com.zaldario.bop;

/**
 * This class is empty and has no members.
 */
class Placeholder {
}
