package com.dtk.lib_base.entity;

/**
 * The goods' questions and answers; the detail list only keeps it.
 */
public class GoodsQuestionResponse {
}
