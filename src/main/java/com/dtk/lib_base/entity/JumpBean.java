/*
 * A read-only pair in which jump_type decides how jump_value is read; the banner code branches on
 * it before it opens the jump.
 */
package com.dtk.lib_base.entity;

/**
 * Where a tap leads: jump type 1 is a goods item whose jump value is its goods id; the other
 * types carry a link in the jump value.
 */
public class JumpBean {
    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
