/*
 * Declares a class with no constructor parameters, members or state.
 */
package com.zaldario.app.attendance.data.repository

class AttendanceRepository
