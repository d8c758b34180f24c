package com.zaldario.oa.android.orderingmanagement.widget.head
