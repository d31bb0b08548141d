/*
 * Mutable record for one advertisement: image path, weight, display window, md5, type and picTime.
 */
package cn.galmevo.newsapp.newsroom.network.entity

class AdData(
    var id: String,
    var imagePath: String,
    var weight: Int,
    var startShowTime: Long,
    var endShowTime: Long,
    var md5: String,
    var type: String,
    var picTime: Int
)
