/*
 * Declares an empty data type with no fields or methods of its own.
 */
package com.lorronex.news.network.entity;

public class NewsBusinessData {
}
