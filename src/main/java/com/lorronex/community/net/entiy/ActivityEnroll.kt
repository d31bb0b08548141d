/*
 * Declares an empty class with no fields or methods.
 */
package com.lorronex.community.net.entiy

class ActivityEnroll
