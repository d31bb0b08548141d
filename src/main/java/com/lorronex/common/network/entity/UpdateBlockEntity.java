package com.lorronex.common.network.entity;

import java.io.Serializable;

/**
 * The server's answer for one uploaded part; only its response code is read, so it has no fields.
 */
public class UpdateBlockEntity implements Serializable {
}
