package com.zaldario.work.ui.add

/*参与人的展示体*/
const val WorkItemTypeData = 1
/*添加条目*/
const val WorkItemTypeAdd = -2
/*过多条目*/
const val WorkItemTypeMore = -1
