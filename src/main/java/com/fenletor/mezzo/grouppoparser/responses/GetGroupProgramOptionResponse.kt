/*
 * Empty interface that declares no members, so implementing it requires nothing.
 */
package com.fenletor.mezzo.grouppoparser.responses

interface GetGroupProgramOptionResponse {

}
