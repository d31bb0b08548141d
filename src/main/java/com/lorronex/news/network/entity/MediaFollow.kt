/*
 * Wraps a single mutable uuid, set only through its one constructor.
 */
package com.lorronex.news.network.entity

class MediaFollow {
    var uuid:String;

    constructor(uuid:String){
        this.uuid = uuid;
    }
}
