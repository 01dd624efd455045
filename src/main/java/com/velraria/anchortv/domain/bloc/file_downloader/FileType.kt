/*
 * Lists three file kinds: video, audio and text.
 */
package com.velraria.anchortv.domain.bloc.file_downloader

enum class FileType {
    Video,
    Audio,
    Text
}
