/*
 * Renames the group through the repository.
 */
package com.zaldario.jim.ui.chatset

internal suspend fun ChatSetViewModel.modifyGroupName(groupName: String) {
    // Empty names are dropped without calling the repository.
    if (groupName.isNotEmpty()) {
        repository.modifyGroupName(groupName)
    }
}
